// Plain stand-in for Umeng's SHARE_MEDIA (com.umeng.socialize.bean): the platforms the app names.
package com.umeng.socialize.bean;

/**
 * Only four platforms here; Umeng's SHARE_MEDIA lists many more.
 */
public enum SHARE_MEDIA { QQ, WEIXIN, WEIXIN_CIRCLE, SINA }
