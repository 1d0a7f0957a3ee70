/*
 * A no-argument function bound to one RequiredUpdateActivity: invoke calls that activity's private
 * onUpdateClicked through access$onUpdateClicked and returns Unit, and the receiver is cast, so it
 * must be a RequiredUpdateActivity.
 */
package com.sysalio.driversguide.ui.requiredupdate;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class UpdateClickFunction extends FunctionReferenceImpl implements Function0 {
    UpdateClickFunction(Object receiver) {
        super(0, receiver, RequiredUpdateActivity.class, "onUpdateClicked", "onUpdateClicked()V", 0);
    }

    @Override
    public Object invoke() {
        this.invokeOnUpdateClicked();
        return Unit.INSTANCE;
    }

    public final void invokeOnUpdateClicked() {
        RequiredUpdateActivity.access$onUpdateClicked((RequiredUpdateActivity) this.receiver);
    }
}
