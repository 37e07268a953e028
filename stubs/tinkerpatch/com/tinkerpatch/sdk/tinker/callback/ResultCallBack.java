// Stand-in for TinkerPatch's ResultCallBack: told the result of a patch (no patches are fetched here).
package com.tinkerpatch.sdk.tinker.callback;

import com.tencent.tinker.lib.service.PatchResult;

public interface ResultCallBack {
    void onPatchResult(PatchResult patchResult);
}
