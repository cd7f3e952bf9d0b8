/*
 * Read-only Gson bean for one nursing order, with the served person in a nested Patient, the
 * worker's quote in MyOffer and the service items as a list. Values arrive as text or nested
 * objects, and getters return them as parsed, null where a key was absent. Being Serializable, the
 * whole order can travel in an Intent extra, which only works while its nested objects are
 * serializable too.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A nursing (peihu) order as doctor/v1/catAccompanyInfo returns it; status is the code the viewer
 * sees (1 to quote, 2 quoted, 3 to serve, 4 in service, 5 done, 6 given to another partner).
 */
public class PeihuOrderDetail implements Serializable {
    @SerializedName("business_type_icon")
    private String businessTypeIcon;
    @SerializedName("business_type_txt")
    private String businessTypeTxt;
    @SerializedName("emergency_contact_mobile")
    private String emergencyContactMobile;
    @SerializedName("emergency_contact_name")
    private String emergencyContactName;
    /**
     * Coordinates stay strings; parse them before use, and expect null when the key is missing.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;
    @SerializedName("mobile")
    private String mobile;
    /**
     * Java serialization of this order fails with NotSerializableException if a non-null MyOffer
     * or service item is of a class that is not Serializable.
     */
    @SerializedName("my_offer")
    private MyOffer myOffer;
    /**
     * Key user_family is read into a field named patient.
     */
    @SerializedName("user_family")
    private Patient patient;
    /**
     * Price stays text; convert it, for example with BigDecimal, before doing sums.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("remark")
    private String remark;
    @SerializedName("rest_days")
    private String restDays;
    @SerializedName("service_address")
    private String serviceAddress;
    @SerializedName("service_content")
    private List<PeihuSpecialServiceItem> serviceContent;
    @SerializedName("service_time")
    private String serviceTime;
    /**
     * A numeric code carried as a String, so compare it as text, e.g. "4", not as 4.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("status_txt")
    private String statusTxt;
    @SerializedName("trans_id")
    private String transId;
    @SerializedName("uid")
    private String uid;
    /**
     * The JSON key ends in _txt but the field and getter drop it; keep the annotation when
     * renaming.
     */
    @SerializedName("work_type_txt")
    private String workType;
    @SerializedName("worker_age")
    private String workerAge;
    @SerializedName("worker_sex")
    private String workerSex;

    public String getBusinessTypeIcon() {
        return businessTypeIcon;
    }

    public String getBusinessTypeTxt() {
        return businessTypeTxt;
    }

    public String getEmergencyContactMobile() {
        return emergencyContactMobile;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getMobile() {
        return mobile;
    }

    public MyOffer getMyOffer() {
        return myOffer;
    }

    public Patient getPatient() {
        return patient;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getRestDays() {
        return restDays;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public List<PeihuSpecialServiceItem> getServiceContent() {
        return serviceContent;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public String getTransId() {
        return transId;
    }

    public String getUid() {
        return uid;
    }

    public String getWorkType() {
        return workType;
    }

    public String getWorkerAge() {
        return workerAge;
    }

    public String getWorkerSex() {
        return workerSex;
    }
}
