package com.symelix.app.slb.server;

/** Registers every endpoint module of the stand-in backend. */
final class Apis {
    static void registerAll(StubServer s) {
        UserApi.register(s);
        ContentApi.register(s);
        InvestApi.register(s);
        AccountApi.register(s);
        HoldingApi.register(s);
    }
}
