// Stand-in for Glide's obfuscated load-priority type (com.bumptech.glide.h): a type only.
package com.bumptech.glide;

public class h {
}
