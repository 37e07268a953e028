/*
 * Fetches reward board data for a token. getRewardBoardInfo obtains the ChatRoomApi Retrofit
 * service from the repository manager, calls getRewardBoard and passes the stream through
 * ResponseTransformer before returning it. The gson and application fields are filled by field
 * injection after construction and cleared in onDestroy.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.bean.RewardBoard;
import com.xm98.chatroom.contract.RewardRankContract;
import com.xm98.chatroom.model.api.ChatRoomApi;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class RewardRankModel extends BaseModel implements RewardRankContract.Model {

  @Inject
  Gson gson;
  @Inject
  Application application;

  @Inject
  public RewardRankModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<RewardBoard> getRewardBoardInfo(String token) {
    // The request is only issued once something subscribes to the returned Observable, because
    // RxJava streams are lazy.
    return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).getRewardBoard(token)
        .compose(new ResponseTransformer<>());
  }

  @Override
  public void onDestroy() {
    // Base cleanup runs first. Afterwards gson and application are null, so the model should not
    // be reused for work needing them.
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
