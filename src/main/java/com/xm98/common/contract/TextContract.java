package com.xm98.common.contract;

/**
 * The random-picture contract as the register page and the presenter factory name it.
 */
public interface TextContract {

    interface View extends RandomPictureContract.View {
    }

    interface View2 extends View {
    }

    interface Model extends RandomPictureContract.Model {
    }
}
