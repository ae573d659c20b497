/*
 * Serializable skip setting per name; the start and end times both default to 90000.
 */
package com.xv.video.life.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SkipStartEndBean implements Serializable {
     private String name;
     private long startTime = 90000;
     private long endTime = 90000;
}
