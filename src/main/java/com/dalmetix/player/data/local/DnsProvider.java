/*
 * Lists the DNS resolver choices offered to the user, each with a storage id, a display label and
 * a detail line. The companion turns a stored id back into a constant and falls back to the system
 * resolver for any id it does not know. It also keeps the constants as a list in declaration order
 * for display.
 */
package com.dalmetix.player.data.local;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * Selectable DNS provider, with an id for storage, a display label and a detail line.
 * {@link #SYSTEM} is the default.
 */
public enum DnsProvider {
   /**
    * The id strings are what gets persisted; renaming one makes choices saved under the old id
    * resolve to SYSTEM through from.
    */
   SYSTEM("auto", "Automatique", "Résolveur du réseau (défaut)"),
   GOOGLE("google", "Google", "8.8.8.8 · DNS-over-HTTPS"),
   CLOUDFLARE("cloudflare", "Cloudflare", "1.1.1.1 · DNS-over-HTTPS"),
   ADGUARD("adguard", "AdGuard", "94.140.14.14 · DNS-over-HTTPS");

   /**
    * Built once from values(); ordered is a separate list copied from these entries when the class
    * initialises.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final DnsProvider.Companion Companion = new DnsProvider.Companion();
   private static final List<DnsProvider> ordered = CollectionsKt.toList(getEntries());

   private final String id;
   private final String label;
   private final String detail;

   DnsProvider(String id, String label, String detail) {
      this.id = id;
      this.label = label;
      this.detail = detail;
   }

   public final String getId() {
      return this.id;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getDetail() {
      return this.detail;
   }

   public static final class Companion {

      private Companion() {}

      /** Maps a stored id back to a provider, defaulting to SYSTEM. */
      public final DnsProvider from(String id) {
         // Linear scan where the first match wins; a null or unknown id such as "x" matches
         // nothing, leaves provider null and yields SYSTEM.
         Iterator iterator = DnsProvider.getEntries().iterator();
         DnsProvider provider = null;
         while (iterator.hasNext()) {
            DnsProvider candidate = (DnsProvider) iterator.next();
            if (candidate.getId().equals(id)) {
               provider = candidate;
               break;
            }
         }

         if (provider == null) {
            return DnsProvider.SYSTEM;
         }
         return provider;
      }

      /** All providers, in declaration order. */
      public final List<DnsProvider> getOrdered() {
         // Returns the same list object on every call, built once at class initialisation.
         return DnsProvider.ordered;
      }
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
