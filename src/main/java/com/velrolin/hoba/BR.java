/*
 * setVariable implementations compare incoming ids against these constants; _all is the
 * data-binding id that stands for every property.
 */
package com.velrolin.hoba;

/**
 * The binding property ids, as DataBinderMapperImpl.BrIdNames names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int mFragment = 1;

  public static final int navController = 2;

  public static final int viewModel = 3;
}
