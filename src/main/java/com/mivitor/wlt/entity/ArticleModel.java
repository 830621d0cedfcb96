/*
 * Serializable holder for an article's title, description, image and address strings.
 */
package com.mivitor.wlt.entity;

import java.io.Serializable;

public class ArticleModel  implements Serializable {

    public String title;
    public String img1;
    public String url;
    public String des;

    public ArticleModel(String title,String des, String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }

    /**
     * Leaves des null, so readers of des must handle a missing value.
     */
    public ArticleModel(String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }
}
