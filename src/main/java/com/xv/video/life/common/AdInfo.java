/*
 * Empty class with no fields or methods.
 */
package com.xv.video.life.common;

public class AdInfo {
}
