// Stand-in for Tinker's PatchResult: the outcome of applying a hot-fix patch (the app reads nothing from it).
package com.tencent.tinker.lib.service;

import java.io.Serializable;

public class PatchResult implements Serializable {
}
