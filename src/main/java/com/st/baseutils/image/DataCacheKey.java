/*
 * Combines a source key with a signature key into one Glide cache key. Equality and the hash both
 * use the two parts, and the disk-cache digest is fed both parts, so a cached entry matches only
 * when source and signature both agree.
 */
package com.st.baseutils.image;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Writes out a key for the data portion of an image in the cache.
 */
public class DataCacheKey implements Key {
  private final Key sourceKey;
  private final Key signature;

  public DataCacheKey(Key sourceKey, Key signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DataCacheKey) {
      DataCacheKey other = (DataCacheKey) o;
      return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    result = 31 * result + signature.hashCode();
    return result;
  }

  public Key getSourceKey() {
    return sourceKey;
  }

  @Override
  public String toString() {
    return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // The source key is written to the digest before the signature. Swapping these two calls
    // changes the resulting digest, so entries written earlier would no longer be found.
    sourceKey.updateDiskCacheKey(messageDigest);
    signature.updateDiskCacheKey(messageDigest);
  }
}
