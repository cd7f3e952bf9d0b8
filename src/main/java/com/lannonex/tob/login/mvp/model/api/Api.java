/*
 * Empty interface that declares no constants or methods for this API package.
 */
package com.lannonex.tob.login.mvp.model.api;

public interface Api {


}
