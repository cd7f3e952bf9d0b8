/*
 * Serializable holder of one task's submission fields; every field is public, mutable and null
 * until set.
 */
package com.lannonex.tob.mvp.model.order;

import com.lannonex.tob.commonsdk.location.Address;

import java.io.Serializable;

public class TaskToSubmit implements Serializable {
    public String serverId;
    public String patientInfo;
    public String serviceStartTime;
    public String workHour;
    public String dailyPrice;
    public Address address;
}
