/*
 * LitePal-persisted record with a Long id plus name, content, pic and lat strings.
 */
package com.mivitor.wlt.entity;

import org.litepal.crud.LitePalSupport;

public class RijBean  extends LitePalSupport {
    public Long id;
    public String name;
    public String content;
    public String pic;
    public String lat;

}
