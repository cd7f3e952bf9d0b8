/*
 * Empty marker interface in the API package; it declares no endpoints or constants.
 */
package com.lannonex.tob.citypicker.mvp.model.api;

public interface Api {
}
