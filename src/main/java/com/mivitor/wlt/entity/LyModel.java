/*
 * LitePal-persisted record of six public string fields, including an image, title and type.
 */
package com.mivitor.wlt.entity;

import org.litepal.crud.LitePalSupport;

public class LyModel extends LitePalSupport {
    public String image;
    public String title;
    public String daar;
    public String miaoshu;
    public String type;
    public String coetent;
}
