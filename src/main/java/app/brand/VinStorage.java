/*
 * Caches an encrypted form of each VIN in ValueStorage under the key vin_values- followed by the
 * VIN. getStoredEncryptedVin reads that key. storeEncryptedVin asks VinEncryptService to encrypt
 * the VIN only when no non-empty value is stored yet, and writes the result back from an observer
 * callback. Each observer is added to disposables before the request is made and is passed to
 * disposables.c again from its c and onError callbacks.
 */
package app.brand;

import account2.VinEncryptService;
import app.brands.ValueStorage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public final class VinStorage {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final ValueStorage valueStorage;
    private final VinEncryptService vinEncryptionService;
    private final xg.a_2 disposables = new xg.a_2();

    public VinStorage(ValueStorage valueStorage, VinEncryptService vinEncryptionService) {
        Intrinsics.checkNotNullParameter(valueStorage, "valueStorage");
        Intrinsics.checkNotNullParameter(vinEncryptionService, "vinEncryptionService");
        this.valueStorage = valueStorage;
        this.vinEncryptionService = vinEncryptionService;
    }

    private final String buildStorageKey(String vin) {
        return "vin_values-" + vin;
    }

    public final String getStoredEncryptedVin(String vin) {
        Intrinsics.checkNotNullParameter(vin, "vin");
        return this.valueStorage.getString(buildStorageKey(vin), null);
    }

    public final Object storeEncryptedVin(String vin, Continuation<? super Unit> continuation) {
        String storedEncryptedVin = getStoredEncryptedVin(vin);
        // A stored non-empty value ends the call without any request. A null or empty stored value
        // both lead to a new encryption request.
        if (storedEncryptedVin != null && storedEncryptedVin.length() > 0) {
            return Unit.INSTANCE;
        }
        oh.a_2 observer = new oh.a_2() {
            @Override
            public void c() {
                disposables.c(this);
            }

            @Override
            public void f(Object value) {
                onEncryptedVin((String) value);
            }

            public void onEncryptedVin(String encryptedVin) {
                Intrinsics.checkNotNullParameter(encryptedVin, "encryptedVin");
                // Only a value accepted by VinEncryptionUtils.isValidEncryptedVin is written.
                // Anything else is dropped without logging and the stored value is left as it was,
                // so a later call requests encryption again.
                if (VinEncryptionUtils.isValidEncryptedVin(encryptedVin)) {
                    valueStorage.putString(buildStorageKey(vin), encryptedVin);
                }
            }

            @Override
            public void onError(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "error");
                // Errors are only logged and nothing is written, so the next storeEncryptedVin
                // call for this VIN makes a new request.
                Logger.instance.error("[Vin-Security] Received error: " + error.getMessage());
                disposables.c(this);
            }
        };
        this.disposables.b(observer);
        this.vinEncryptionService.encryptVin(vin).m0(qh.a_2.b()).Z(wg.a_2.a()).d(observer);
        return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
