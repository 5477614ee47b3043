// Stand-in for Glide's obfuscated component registry class (com.bumptech.glide.i): a type only.
package com.bumptech.glide;

public class i {
}
