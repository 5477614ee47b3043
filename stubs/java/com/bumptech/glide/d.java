// Stand-in for Glide's obfuscated builder class (com.bumptech.glide.d): a type only.
package com.bumptech.glide;

public class d {
}
