package com.dalmetix.player.data.local;

import android.content.Context;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

/** Provides a MAC-style identifier for this device. */
public final class DeviceId {
  public static final DeviceId INSTANCE = new DeviceId();

  private DeviceId() {}

  /**
   * Returns the first usable MAC of wlan0 or eth0, in the order the system lists the interfaces.
   * Returns null when none qualifies or when anything throws.
   */
  private String hardwareMac() {
    try {
      Iterable<NetworkInterface> interfaces = Collections.list(
              NetworkInterface.getNetworkInterfaces());
      
      List<NetworkInterface> filtered = new ArrayList<>();
      for (NetworkInterface nif : interfaces) {
        if ("wlan0".equals(nif.getName()) || "eth0".equals(nif.getName())) {
          filtered.add(nif);
        }
      }
      
      for (NetworkInterface nif : filtered) {
        byte[] addr = nif.getHardwareAddress();
        if (addr == null) continue;
        
        boolean allZeros = false;
        if (addr.length == 6) {
          allZeros = true;
          for (byte b : addr) {
            if (b != 0) { allZeros = false; break; }
          }
        }
        // Only 6-byte addresses that are not all zeros are used.
        if (addr.length != 6 || allZeros) continue;
        
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (byte b : addr) {
          if (i > 0) sb.append(":");
          // %02X formats a negative Byte as unsigned, so -1 becomes FF. Every group is two digits,
          // as in 00:1A:2B:3C:4D:FF.
          sb.append(String.format("%02X", b));
          i++;
        }
        String mac = sb.toString();
        
        // This is the placeholder address Android reports when the real MAC is hidden, so it is
        // skipped like an all-zero one.
        if (!mac.equals("02:00:00:00:00:00")) {
          return mac;
        }
      }
    } catch (Throwable ignored) {
      // Fall through to the stable identifier.
    }
    return null;
  }

  /** Returns the hardware MAC when available, otherwise one derived from the stable identifier. */
  public String mac(Context context) {
    String hardwareMac = hardwareMac();
    if (hardwareMac != null) return hardwareMac;
    return pseudoMac(context);
  }

  /** Derives a MAC-style string from a SHA-256 hash of the stable identifier. */
  private String pseudoMac(Context context) {
    try {
      MessageDigest md = MessageDigest.getInstance("SHA-256");
      byte[] bytes = ("dalmetix-portal:" + stableId(context)).getBytes(Charsets.UTF_8);
      byte[] digest = md.digest(bytes);
      List<Byte> firstBytes = new ArrayList<>(4);
      // The first four digest bytes become the last four groups, as in TA:YA:1F:0A:C3:7E. T and Y
      // are not hex digits, so this never equals a hardwareMac result.
      for (int i = 0; i < digest.length && i < 4; i++) {
        firstBytes.add(digest[i]);
      }
      return "TA:YA:" + CollectionsKt.joinToString(firstBytes, ":", "", "", -1, "...", b -> String.format("%02X", b));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /** Returns the Android ID, or a fixed fallback when it is unavailable. */
  public String stableId(Context context) {
    String id =
        Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    // Every device without an Android ID shares this fallback, and so also the same pseudo MAC.
    return id != null ? id : "tayatvfallback";
  }

  /** Rethrows the given throwable unchanged, checked or not. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
