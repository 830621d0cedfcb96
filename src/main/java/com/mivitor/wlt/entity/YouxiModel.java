/*
 * LitePal-persisted record of nine public string fields, such as image, title, score and type.
 */
package com.mivitor.wlt.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {

    public String image;
    public String title;
    public String score;
    public String renqi;
    public String type;
    public String yunyingshang;
    public String biaoqian;
    public String huamian;
    public String sysId;
}
