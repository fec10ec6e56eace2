/*
 * Forms endpoint addresses by appending act and op values to one base URL; getRequstUrl("release",
 * "return") yields the same text as NOTIFY_URL_ZFB.
 */
package com.altenix.medicaluser.config;

public class AppConfig {

    public static final String BASE_URL				= "https://medical-api.example/api/index.php?";

    public static final String NOTIFY_URL_ZFB		= BASE_URL + "act=release&op=return";

    public static final String getRequstUrl(String modelAct, String modelOp){

        return BASE_URL + "act=" + modelAct + "&op=" + modelOp;
    }

}
