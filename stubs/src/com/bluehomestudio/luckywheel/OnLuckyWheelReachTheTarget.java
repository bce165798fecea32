// Stand-in for LuckyWheel's reach-target listener (com.github.mmoamenn:LuckyWheel_Android): the wheel has stopped.
package com.bluehomestudio.luckywheel;

public interface OnLuckyWheelReachTheTarget {
    void onReachTarget();
}
