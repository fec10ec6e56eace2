/*
 * Empty marker interface that every View in the contract interfaces extends.
 */
package com.altenix.medicaluser.mvp.base;

public interface BaseView {
}
