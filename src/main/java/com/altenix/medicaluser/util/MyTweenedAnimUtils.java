/*
 * Declares an empty utility class with no fields or methods.
 */
package com.altenix.medicaluser.util;

public class MyTweenedAnimUtils {
}
