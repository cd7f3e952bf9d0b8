package com.lannonex.tob.mvp.model.entity;

/**
 * Bean of an ApiService answer; its fields come with the screens that read them.
 */
public class GiftSummary {
}
