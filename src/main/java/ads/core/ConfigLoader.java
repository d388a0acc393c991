/*
 * Builds a scored device-check snapshot and decrypts cached payloads. initialize must run first:
 * it stores the application context and builds the set of four probes, then calls buildConfig,
 * which throws while sources is still null. buildConfig runs an integrity check, a status check
 * and each probe, and merges their codes, errors and details. It then computes a score and
 * publishes a new ConfigSnapshot through the volatile config field. decryptPayload looks up a
 * CacheEntry in cacheTable by key, removing it, and hands the bytes to CipherUtil.
 */
package ads.core;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ConfigLoader {

   public final CacheTable cacheTable;
   public final PayloadProcessor processor;
   public final ClockSource clock;
   public final CryptoParams cacheStore;
   public final PairKey settings;
   /**
    * Volatile so a snapshot replaced by buildConfig on one thread is seen by readers on others;
    * the constructor fills it with a default PlacementData so it is not null before the first
    * build.
    */
   public volatile ConfigSnapshot config;
   public Context context;
   public SourceSet sources;


   public ConfigLoader(PairKey settings) {
      CryptoParams cryptoParams = new CryptoParams();
      PlacementData placementData = new PlacementData();
      this.config = new ConfigSnapshot(placementData);
      this.settings = settings;
      this.cacheStore = cryptoParams;
      this.clock = new ClockSource();
      // The processor shares the same CryptoParams and ClockSource instances that this loader
      // holds.
      this.processor = new PayloadProcessor(this.cacheStore, this.clock, settings);
      this.cacheTable = new CacheTable();
   }

   public ConfigSnapshot buildConfig() {
      SourceSet sources = this.sources;
      // Guards calls made before initialize, which is the only shown method that sets sources.
      if(sources == null) {
         throw new IllegalStateException(StringFog.decrypt("", ""));
      }
      ArrayList errors = new ArrayList();
      ArrayList codes = new ArrayList();
      IntegrityResult integrity;
      try {
         integrity = IntegrityCheck.check(sources.context);
      } catch (Exception e) {
         errors.add(StringFog.decrypt("", "") + e.getMessage());
         ArrayList fallbackCodes = new ArrayList();
         fallbackCodes.add(Integer.valueOf(7));
         integrity = new IntegrityResult(true, true, fallbackCodes);
      }
      codes.addAll(integrity.codes);
      FeatureFlags status;
      try {
         status = StatusCheck.check(sources.context);
      } catch (Exception e) {
         errors.add(StringFog.decrypt("", "") + e.getMessage());
         ArrayList fallbackCodes = new ArrayList();
         fallbackCodes.add(Integer.valueOf(21));
         status = new FeatureFlags(true, true, true, true, fallbackCodes);
      }
      codes.addAll(status.codes);
      HashMap details = new HashMap();
      ArrayList primaryCodes = new ArrayList();
      ArrayList secondaryCodes = new ArrayList();
      ArrayList results = new ArrayList();
      Iterator iterator = sources.checks.iterator();

      while(iterator.hasNext()) {
         Probe probe = (Probe)iterator.next();
         try {
            ProbeResult result = probe.run();
            results.add(new NamedProbeResult(probe.getName(), result));
            codes.addAll(result.codes);
            // A probe's message is recorded as an error only when that probe did not detect
            // anything; messages from detecting probes are dropped.
            if(!result.detected && result.message != null) {
               errors.add(probe.getName() + StringFog.decrypt("", "") + result.message);
            }

            if(result.details != null) {
               details.put(probe.getName(), result.details);
            }

            probe.getName();

            // codes in the 30s/40s are ignored; 60-64 and 50-56 are collected separately
            for(Integer code : (List<Integer>)result.codes) {
               int value = code.intValue();
               // Example: codes [31, 62, 53, 70] put 62 in primaryCodes and 53 in secondaryCodes,
               // while 31 is skipped and 70 matches neither range; all four were already added to
               // codes above.
               if(value != 30 && value != 31 && value != 33 && value != 32 && value != 40 && value != 42 && value != 44 && value != 41) {
                  if(value == 63 || value == 64 || value == 61 || value == 62 || value == 60) {
                     primaryCodes.add(code);
                  } else if(value >= 50 && value <= 56) {
                     secondaryCodes.add(code);
                  }
               }
            }
         } catch (Exception e) {
            // A throwing probe still gets a not-detected entry with empty codes, so results keeps
            // one entry per probe and the scoring loop below sees every probe.
            errors.add(probe.getName() + StringFog.decrypt("", "") + e.getMessage());
            results.add(new NamedProbeResult(probe.getName(), new ProbeResult(false, Collections.EMPTY_LIST, null, null)));
         }
      }

      // Score is 1 when notDebuggable is false, plus 1 when notTestOnly is false, plus 2 only when
      // all four status flags are false, plus each detecting probe's weight (1 if
      // SourceSet.weights has none). Example: notDebuggable false, notTestOnly true, one status
      // flag true, and two detecting probes weighted 3 and unweighted gives 1+0+0+3+1 = 5.
      int passed = integrity.notDebuggable ? 1 : 0;
      int score = passed ^ 1;
      if(!integrity.notTestOnly) {
         score++;
      }

      if(!status.developerOptionsOff && !status.autoTimeOn && !status.notMonkey && !status.notTestHarness) {
         score += 2;
      }

      int size = results.size();
      for(int index = 0; index < size; index++) {
         NamedProbeResult named = (NamedProbeResult)results.get(index);
         if(named.result.detected) {
            Integer weight = (Integer)SourceSet.weights.get(named.name);
            score += weight != null ? weight.intValue() : 1;
         }
      }

      // The score goes into version, next to the filtered code lists, per-probe details, every
      // collected code and all error strings; assigning config publishes the snapshot and returns
      // that same object.
      PlacementData data = new PlacementData();
      data.version = score;
      data.entries = primaryCodes;
      data.keys = secondaryCodes;
      data.attributes = details;
      data.children = codes;
      data.extras = errors;
      return this.config = new ConfigSnapshot(data);
   }

   public void initialize(Context context) {
      // The application context is kept and handed to every probe, so the Context passed in is not
      // itself stored.
      this.context = context.getApplicationContext();
      this.sources = new SourceSet(this.context, Arrays.asList(new Probe[]{new ContextProbe(this.context), new AppProbe(this.context), new SystemProbe(this.context), new RuntimeProbe(this.context)}));
      // Builds the first real snapshot at once, replacing the default one set in the constructor.
      this.buildConfig();
   }

   public byte[] decryptPayload(byte[] payload, String key) {
      CacheTable table = this.cacheTable;
      // The lookup removes the entry from the table, so a key can be used once, whether or not
      // decryption then succeeds.
      CacheEntry entry = (CacheEntry)table.entries.remove(key);
      // Entries older than ttlMillis count as missing; for example with a ttl of 60000 an entry
      // created 61000 ms ago is rejected and the call throws.
      if(entry == null || System.currentTimeMillis() - entry.createdAt > table.ttlMillis) {
         entry = null;
      }

      if(entry == null) {
         throw new IllegalStateException(ErrorMessages.format("", "", new StringBuilder(), key));
      }
      return CipherUtil.decryptPayload(payload, entry, this.cacheStore);
   }
}
