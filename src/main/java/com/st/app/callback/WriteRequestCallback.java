package com.st.app.callback;

/**
 * Step values given to onStep and onSuccess run from 1 to 5.
 */
public interface WriteRequestCallback {

    int STEP_ONE = 1;
    int STEP_TWO = 2;
    int STEP_THREE = 3;
    int STEP_FOUR = 4;
    int STEP_FIVE = 5;
    void onSuccess(int step);
    void onStep(int step);

}
