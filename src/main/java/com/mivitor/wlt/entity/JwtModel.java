/*
 * Plain holder for an int and four strings, set together by the constructor and read or replaced
 * through getters and setters.
 */
package com.mivitor.wlt.entity;

public class JwtModel {
    private int icnum;
    private String timeweek;
    private String timedate;
    private String zgwd;
    private String zdwd;

    public int getIcnum() {
        return icnum;
    }

    public void setIcnum(int icnum) {
        this.icnum = icnum;
    }

    public String getTimeweek() {
        return timeweek;
    }

    public void setTimeweek(String timeweek) {
        this.timeweek = timeweek;
    }

    public String getTimedate() {
        return timedate;
    }

    public void setTimedate(String timedate) {
        this.timedate = timedate;
    }

    public String getZgwd() {
        return zgwd;
    }

    public void setZgwd(String zgwd) {
        this.zgwd = zgwd;
    }

    public String getZdwd() {
        return zdwd;
    }

    public void setZdwd(String zdwd) {
        this.zdwd = zdwd;
    }

    /**
     * This is the only constructor, so all five values must be supplied when an instance is made;
     * nothing here checks the strings for null.
     */
    public JwtModel(int icnum, String timeweek, String timedate, String zgwd, String zdwd) {
        this.icnum = icnum;
        this.timeweek = timeweek;
        this.timedate = timedate;
        this.zgwd = zgwd;
        this.zdwd = zdwd;
    }
}
