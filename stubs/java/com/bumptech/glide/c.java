// Stand-in for Glide's obfuscated Glide entry class (com.bumptech.glide.c): a type only.
package com.bumptech.glide;

public class c {
}
