// Stand-in for MVPArms (com.jess.arms): model contract.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
