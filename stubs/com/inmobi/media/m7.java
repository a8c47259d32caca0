// Stand-in for InMobi's com.inmobi.media.m7 (the InMobi SDK is not served): the page handed to N7's click handler,
// a plain class, as no ad is loaded.
package com.inmobi.media;

public class m7 {
}
