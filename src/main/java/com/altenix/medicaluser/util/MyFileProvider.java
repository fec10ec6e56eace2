/*
 * Subclasses the support-library FileProvider and adds no behavior of its own.
 */
package com.altenix.medicaluser.util;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
