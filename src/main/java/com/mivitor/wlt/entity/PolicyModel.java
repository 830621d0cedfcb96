/*
 * Reply shape holding a status code, a message and an Obj payload whose privContent carries the
 * text.
 */
package com.mivitor.wlt.entity;

public class PolicyModel {

    public static final int SUCCESSCODE = 200; // 调用接口成功
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0; // 调用失败

    public int code;
    public String msg;
    public Obj obj;

    public static class Obj{
        public String privContent; // 公告/法律协议
    }

}
