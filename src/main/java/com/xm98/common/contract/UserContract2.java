package com.xm98.common.contract;

/**
 * The 我的 tab's contract as the mine module's Dagger classes name it.
 */
public interface UserContract2 {

    interface UserContractView extends MineContract.View {
    }

    interface UserContractModel extends MineContract.Model {
    }
}
