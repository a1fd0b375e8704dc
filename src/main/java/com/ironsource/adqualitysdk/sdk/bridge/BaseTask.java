/*
 * Abstract subtype of Task that adds no members, serving as a base.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class BaseTask extends Task {
}
