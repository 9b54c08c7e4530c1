package com.st.app.callback;

/**
 * Step values given to onStep and onSuccess run from 1 to 5.
 * A failed step is reported as onFail, which hands on to onFailure and then onStep.
 */
public interface WriteRequestCallback {

    int STEP_ONE = 1;
    int STEP_TWO = 2;
    int STEP_THREE = 3;
    int STEP_FOUR = 4;
    int STEP_FIVE = 5;
    void onSuccess(int step);

    default void onStep(int step) {
    }

    default void onFail(int step) {
        onFailure(step);
    }

    default void onFailure(int step) {
        onStep(step);
    }

}
