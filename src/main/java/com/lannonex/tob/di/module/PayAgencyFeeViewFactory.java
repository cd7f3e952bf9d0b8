package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PayAgencyFeeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view that PayAgencyFeeModule holds; create is only a static shortcut for the
 * constructor.
 */
public final class PayAgencyFeeViewFactory implements Factory<PayAgencyFeeContract.View> {
    private final PayAgencyFeeModule module;

    public PayAgencyFeeViewFactory(PayAgencyFeeModule module) {
        this.module = module;
    }

    @Override
    public PayAgencyFeeContract.View get() {
        // getView is read on each call, so a module holding a null view throws
        // NullPointerException with this message every time get() runs.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PayAgencyFeeViewFactory create(PayAgencyFeeModule module) {
        return new PayAgencyFeeViewFactory(module);
    }
}
