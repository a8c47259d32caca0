// Stand-in for MMKV (com.tencent:mmkv). The registry serves it, but its store is a native library built for
// Android devices only, which the host JVM that runs the app here cannot load. This keeps the members the app
// calls, over the application's SharedPreferences: values are kept across restarts as MMKV keeps them.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashSet;
import java.util.Set;

/**
 * This stub implements neither SharedPreferences nor SharedPreferences.Editor, unlike MMKV, which
 * implements both, so an MMKV here cannot be passed where either interface is expected.
 */
public class MMKV {
  /** Loads MMKV's native library; here there is none to load. */
  public interface LibLoader {
    void loadLibrary(String libName);
  }

  private static SharedPreferences store;
  private static String rootDir;

  private final SharedPreferences prefs;

  private MMKV(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  /**
   * In this stub, root is only returned and loader and logLevel are ignored: every value goes to
   * the one SharedPreferences file named mmkv.default, whereas MMKV loads its native library and
   * keeps its files under root.
   */
  public static String initialize(Context context, String root, LibLoader loader, MMKVLogLevel logLevel) {
    store = context.getApplicationContext().getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
    rootDir = root;
    return rootDir;
  }

  public static MMKV defaultMMKV() {
    if (store == null) {
      throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }
    return new MMKV(store);
  }

  public boolean encode(String key, boolean value) {
    return prefs.edit().putBoolean(key, value).commit();
  }

  /** MMKV is also a SharedPreferences.Editor; put as one, a key holds what encode writes. */
  public MMKV putBoolean(String key, boolean value) {
    encode(key, value);
    return this;
  }

  public boolean encode(String key, int value) {
    return prefs.edit().putInt(key, value).commit();
  }

  public boolean encode(String key, long value) {
    return prefs.edit().putLong(key, value).commit();
  }

  public boolean encode(String key, float value) {
    return prefs.edit().putFloat(key, value).commit();
  }

  public boolean encode(String key, String value) {
    return prefs.edit().putString(key, value).commit();
  }

  public boolean encode(String key, Set<String> value) {
    return prefs.edit().putStringSet(key, value).commit();
  }

  public boolean encode(String key, byte[] value) {
    return prefs.edit().putString(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP)).commit();
  }

  public boolean encode(String key, Parcelable value) {
    if (value == null) {
      return prefs.edit().remove(key).commit();
    }
    Parcel parcel = Parcel.obtain();
    try {
      value.writeToParcel(parcel, 0);
      return encode(key, parcel.marshall());
    } finally {
      parcel.recycle();
    }
  }

  public boolean decodeBool(String key, boolean defaultValue) {
    return prefs.getBoolean(key, defaultValue);
  }

  /** MMKV is also a SharedPreferences; read as one, a key holds what decodeBool reads. */
  public boolean getBoolean(String key, boolean defValue) {
    return decodeBool(key, defValue);
  }

  public boolean decodeBool(String key) {
    return decodeBool(key, false);
  }

  public int decodeInt(String key, int defaultValue) {
    return prefs.getInt(key, defaultValue);
  }

  public int decodeInt(String key) {
    return decodeInt(key, 0);
  }

  public long decodeLong(String key, long defaultValue) {
    return prefs.getLong(key, defaultValue);
  }

  public float decodeFloat(String key, float defaultValue) {
    return prefs.getFloat(key, defaultValue);
  }

  public String decodeString(String key, String defaultValue) {
    return prefs.getString(key, defaultValue);
  }

  public String decodeString(String key) {
    return decodeString(key, null);
  }

  public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
    Set<String> value = prefs.getStringSet(key, null);
    return value == null ? defaultValue : new HashSet<>(value);
  }

  public byte[] decodeBytes(String key) {
    String value = prefs.getString(key, null);
    return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
  }

  public <T extends Parcelable> T decodeParcelable(String key, Class<T> type) {
    return decodeParcelable(key, type, null);
  }

  @SuppressWarnings("unchecked")
  public <T extends Parcelable> T decodeParcelable(String key, Class<T> type, T defaultValue) {
    byte[] bytes = decodeBytes(key);
    if (bytes == null) {
      return defaultValue;
    }
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      Parcelable.Creator<T> creator = (Parcelable.Creator<T>) type.getField("CREATOR").get(null);
      return creator.createFromParcel(parcel);
    } catch (ReflectiveOperationException e) {
      return defaultValue;
    } finally {
      parcel.recycle();
    }
  }

  public boolean containsKey(String key) {
    return prefs.contains(key);
  }

  public void removeValueForKey(String key) {
    prefs.edit().remove(key).commit();
  }
}
