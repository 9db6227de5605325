package com.google.firebase.n;

import java.util.concurrent.Callable;

/**
 * The task that g_2.k() hands to its executor: it records the current heartbeat through g_2.i().
 */
final class e_2 implements Callable<Void> {
  private final g_2 a;

  e_2(g_2 a) {
    this.a = a;
  }

  @Override
  public Void call() {
    return a.i();
  }
}
