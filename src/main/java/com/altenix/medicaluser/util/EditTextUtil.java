package com.altenix.medicaluser.util;

/**
 * 旧页面使用的名称，功能见 EditTextUtils
 */
public class EditTextUtil extends EditTextUtils {
}
