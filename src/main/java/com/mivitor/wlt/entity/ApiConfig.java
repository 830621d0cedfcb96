/*
 * Holds the server base address and the relative endpoint paths that are appended to it.
 */
package com.mivitor.wlt.entity;

public class ApiConfig {
    public static final String baseUrl =  "http://203.0.113.10/m/";
    // 协议地址
    public static final String getPolicy = "api/getPolicy";
    // 参数配置
    public static final String queryConfigByKey = "api/queryConfigByKey";
}
