/*
 * Keeps the login token in memory and mirrors it as JSON in the "usr_tkn" SPUtils store under
 * "PREF_KEY_TOKEN". getTokenBean loads it lazily on first use, while setTokenBean and clearToken
 * change memory and storage together. The gson field must be injected before any write or any load
 * of stored JSON.
 */
package com.lannonex.tob.login.component;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.commonservice.login.bean.TokenBean;

public class TokenManager {
    /**
     * Package-private so TokenManagerMembersInjector can set it after construction.
     */
    Gson gson;
    private TokenBean tokenBean;

    public TokenBean getTokenBean() {
        if (tokenBean == null) {
            SPUtils spUtils = SPUtils.getInstance("usr_tkn");
            String tokenJson = spUtils.getString("PREF_KEY_TOKEN");
            // An absent or empty stored string leaves tokenBean null, so each later call reads
            // storage again until a token is set.
            if (!TextUtils.isEmpty(tokenJson)) {
                tokenBean = gson.fromJson(tokenJson, TokenBean.class);
            }
        }
        return tokenBean;
    }

    public void setTokenBean(TokenBean tokenBean) {
        this.tokenBean = tokenBean;
        SPUtils spUtils = SPUtils.getInstance("usr_tkn");
        spUtils.put("PREF_KEY_TOKEN", gson.toJson(tokenBean));
    }

    public void clearToken() {
        tokenBean = null;
        SPUtils spUtils = SPUtils.getInstance("usr_tkn");
        // The true flag makes SPUtils commit the removal synchronously rather than apply it later.
        spUtils.remove("PREF_KEY_TOKEN", true);
    }
}
