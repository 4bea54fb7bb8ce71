package com.welbelor.jdxs.bean.base;

import java.io.Serializable;

/**
 * Parent of the beans: they travel between screens as intent extras and arguments, so they are
 * Serializable.
 */
public class BaseBean implements Serializable {
}
