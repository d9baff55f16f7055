// Stand-in for a Cordova native-to-JS message (obfuscated name i0_2): the script it carries.
package org.apache.cordova;

public class i0_2 {
    public final String script;

    public i0_2(String script) {
        this.script = script;
    }
}
