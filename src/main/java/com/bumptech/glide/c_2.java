package com.bumptech.glide;

/** Static helpers that the code calls on this name: the view library's helpers and a few small utilities. */
public class c_2 {
}
