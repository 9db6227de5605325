package com.google.firebase.n;

import java.util.concurrent.Callable;

/**
 * The task that DefaultHeartBeatController.registerHeartBeat() hands to its executor: it records
 * the current heartbeat through recordHeartBeat().
 */
final class StoreHeartBeatTask implements Callable<Void> {
  private final DefaultHeartBeatController controller;

  StoreHeartBeatTask(DefaultHeartBeatController controller) {
    this.controller = controller;
  }

  @Override
  public Void call() {
    return controller.recordHeartBeat();
  }
}
