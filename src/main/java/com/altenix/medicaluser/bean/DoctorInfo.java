package com.altenix.medicaluser.bean;

import com.altenix.medicaluser.entity.DoctorLibInfo;

/**
 * A doctor of the doctor library ("_store"); the same record as A's doctor library entry.
 */
public class DoctorInfo extends DoctorLibInfo.StoreBean {
}
