/*
 * Routes builder-style method calls by name into a shared settings state. Each setter writes one
 * field of settings.config.options.limits or of the ResolverBuilder's state and returns this, so
 * calls chain. The build name attaches the builder state to settings and returns the SharedState.
 * Unrecognised names are sent as a ServiceCall to the context's environment, exceptions go to
 * ErrorReporter, and both of those paths return null.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class SettingsRouter extends ArgUtil implements Interceptor {

   /**
    * The chain's result: created once per router and handed back as this same object by the build
    * action.
    */
   public final SharedState settings = new SharedState();

   /**
    * Holds the resolver and dispatcher chosen by the class and dispatcher actions; build makes
    * settings.state refer to its state.
    */
   public final ResolverBuilder handler;

   /**
    * Method names matched in intercept, resolved once when the class loads; each hash case in
    * intercept must equal the hashCode of the resolved value or that name can never match.
    */
   public static final String classTargetKey = StringFog.decrypt("", "");

   public static final String classObserverKey = StringFog.decrypt("", "");

   public static final String classWrapperKey = StringFog.decrypt("", "");

   public static final String dispatcherKey = StringFog.decrypt("", "");

   public static final String primarySizeKey = StringFog.decrypt("", "");

   public static final String primaryLimitKey = StringFog.decrypt("", "");

   public static final String primaryLimitFlagKey = StringFog.decrypt("", "");

   public static final String secondarySizeKey = StringFog.decrypt("", "");

   public static final String secondaryLimitKey = StringFog.decrypt("", "");

   public static final String secondaryLimitFlagKey = StringFog.decrypt("", "");

   public static final String tertiaryLimitKey = StringFog.decrypt("", "");

   public static final String tertiaryLimitFlagKey = StringFog.decrypt("", "");

   public static final String quaternaryLimitKey = StringFog.decrypt("", "");

   public static final String quaternaryLimitFlagKey = StringFog.decrypt("", "");

   public static final String enabledKey = StringFog.decrypt("", "");

   public static final String buildKey = StringFog.decrypt("", "");

   public static final String quinaryLimitFlagKey = StringFog.decrypt("", "");

   public static final String quinaryLimitKey = StringFog.decrypt("", "");


   /**
    * items and count are stored as given; config starts as a new ConfigNode that the limit actions
    * change in place.
    */
   public SettingsRouter(List items, int count) {
      this.settings.config = new ConfigNode();
      this.settings.items = items;
      this.settings.count = count;
      this.handler = new ResolverBuilder();
   }

   @Override
   public Object intercept(CallContext context, String method, ArrayList arguments, ParamWrapper wrapper, EvalContext evalContext) {
      try {
         // Value written when a limit flag is true; nothing in intercept changes it, so a true
         // flag always writes -1.
         int enabledValue = -1;
         int action;
         // map the method name to an action index by hash, then confirm with equals
         switch(method.hashCode()) {
         // equals rejects other strings that share a hash, and a mismatch leaves -1, which falls
         // to the default branch.
         case -1930334554:
            action = method.equals(tertiaryLimitFlagKey) ? 7 : -1;
            break;
         case -1826216039:
            action = method.equals(classObserverKey) ? 14 : -1;
            break;
         case -994397843:
            action = method.equals(tertiaryLimitKey) ? 6 : -1;
            break;
         case -941967812:
            action = method.equals(secondarySizeKey) ? 3 : -1;
            break;
         case -770599694:
            action = method.equals(primarySizeKey) ? 0 : -1;
            break;
         case -235079533:
            action = method.equals(enabledKey) ? 12 : -1;
            break;
         case -213689933:
            action = method.equals(secondaryLimitFlagKey) ? 5 : -1;
            break;
         case 46561673:
            action = method.equals(quinaryLimitFlagKey) ? 11 : -1;
            break;
         case 94094958:
            action = method.equals(buildKey) ? 17 : -1;
            break;
         case 841006591:
            action = method.equals(quaternaryLimitKey) ? 8 : -1;
            break;
         case 902024524:
            action = method.equals(classWrapperKey) ? 15 : -1;
            break;
         case 923334616:
            action = method.equals(dispatcherKey) ? 16 : -1;
            break;
         case 1080975014:
            action = method.equals(quaternaryLimitFlagKey) ? 9 : -1;
            break;
         case 1083215325:
            action = method.equals(classTargetKey) ? 13 : -1;
            break;
         case 1202614773:
            action = method.equals(primaryLimitFlagKey) ? 2 : -1;
            break;
         case 1689765750:
            action = method.equals(secondaryLimitKey) ? 4 : -1;
            break;
         case 1766229249:
            action = method.equals(primaryLimitKey) ? 1 : -1;
            break;
         case 1833576080:
            action = method.equals(quinaryLimitKey) ? 10 : -1;
            break;
         default:
            action = -1;
            break;
         }
         switch(action) {
         // Actions 0, 1, 3, 4, 6, 8 and 10 copy the Integer at argument index 0 straight into the
         // matching limit field.
         case 0: {
            ConfigNode config = this.settings.config;
            int value = ((Integer)ArgUtil.getArgument(arguments, 0, Integer.class)).intValue();
            config.options.limits.primarySize = value;
            return this;
         }
         case 1: {
            ConfigNode config = this.settings.config;
            int value = ((Integer)ArgUtil.getArgument(arguments, 0, Integer.class)).intValue();
            config.options.limits.primaryLimit = value;
            return this;
         }
         // Flag actions 2, 5, 7, 9 and 11 turn a Boolean into a limit: false gives
         // Integer.MAX_VALUE and true gives enabledValue. They write the same field as the plain
         // setter, so the last call wins; for example a false flag sets primaryLimit to 2147483647
         // and a later primaryLimit call with 10 replaces it with 10.
         case 2: {
            ConfigNode config = this.settings.config;
            boolean flag = ((Boolean)ArgUtil.getArgument(arguments, 0, Boolean.class)).booleanValue();
            int value = !flag ? Integer.MAX_VALUE : enabledValue;
            config.options.limits.primaryLimit = value;
            return this;
         }
         case 3: {
            ConfigNode config = this.settings.config;
            int value = ((Integer)ArgUtil.getArgument(arguments, 0, Integer.class)).intValue();
            config.options.limits.secondarySize = value;
            return this;
         }
         case 4: {
            ConfigNode config = this.settings.config;
            int value = ((Integer)ArgUtil.getArgument(arguments, 0, Integer.class)).intValue();
            config.options.limits.secondaryLimit = value;
            return this;
         }
         case 5: {
            ConfigNode config = this.settings.config;
            boolean flag = ((Boolean)ArgUtil.getArgument(arguments, 0, Boolean.class)).booleanValue();
            int value = !flag ? Integer.MAX_VALUE : enabledValue;
            config.options.limits.secondaryLimit = value;
            return this;
         }
         case 6: {
            ConfigNode config = this.settings.config;
            int value = ((Integer)ArgUtil.getArgument(arguments, 0, Integer.class)).intValue();
            config.options.limits.tertiaryLimit = value;
            return this;
         }
         case 7: {
            ConfigNode config = this.settings.config;
            boolean flag = ((Boolean)ArgUtil.getArgument(arguments, 0, Boolean.class)).booleanValue();
            int value = !flag ? Integer.MAX_VALUE : enabledValue;
            config.options.limits.tertiaryLimit = value;
            return this;
         }
         case 8: {
            ConfigNode config = this.settings.config;
            int value = ((Integer)ArgUtil.getArgument(arguments, 0, Integer.class)).intValue();
            config.options.limits.quaternaryLimit = value;
            return this;
         }
         case 9: {
            ConfigNode config = this.settings.config;
            boolean flag = ((Boolean)ArgUtil.getArgument(arguments, 0, Boolean.class)).booleanValue();
            int value = !flag ? Integer.MAX_VALUE : enabledValue;
            config.options.limits.quaternaryLimit = value;
            return this;
         }
         case 10: {
            ConfigNode config = this.settings.config;
            int value = ((Integer)ArgUtil.getArgument(arguments, 0, Integer.class)).intValue();
            config.options.limits.quinaryLimit = value;
            return this;
         }
         case 11: {
            ConfigNode config = this.settings.config;
            boolean flag = ((Boolean)ArgUtil.getArgument(arguments, 0, Boolean.class)).booleanValue();
            int value = !flag ? Integer.MAX_VALUE : enabledValue;
            config.options.limits.quinaryLimit = value;
            return this;
         }
         // enabled is stored as given and, unlike the flag actions, leaves every limit unchanged.
         case 12: {
            ConfigNode config = this.settings.config;
            boolean flag = ((Boolean)ArgUtil.getArgument(arguments, 0, Boolean.class)).booleanValue();
            config.options.limits.enabled = flag;
            return this;
         }
         // Actions 13 to 15 each replace the builder's resolver with a different wrapper around
         // the given Class, so only the last of them called takes effect.
         case 13: {
            ResolverBuilder builder = this.handler;
            Class type = (Class)ArgUtil.getArgument(arguments, 0, Class.class);
            builder.state.resolver = new ClassTarget(type);
            return this;
         }
         case 14: {
            ResolverBuilder builder = this.handler;
            Class type = (Class)ArgUtil.getArgument(arguments, 0, Class.class);
            builder.state.resolver = new ClassObserver(type);
            return this;
         }
         case 15: {
            ResolverBuilder builder = this.handler;
            Class type = (Class)ArgUtil.getArgument(arguments, 0, Class.class);
            builder.state.resolver = new ClassWrapper(type);
            return this;
         }
         // The same Dispatcher is stored in both the builder state and the limits object.
         case 16: {
            Dispatcher dispatcher = (Dispatcher)ArgUtil.getArgument(arguments, 0, Dispatcher.class);
            this.handler.state.dispatcher = dispatcher;
            this.settings.config.options.limits.dispatcher = dispatcher;
            return this;
         }
         // build returns the SharedState rather than this, ending the chain; setters called
         // afterwards still change the same config and builder state objects that settings now
         // refers to.
         case 17: {
            SharedState settings = this.settings;
            settings.state = this.handler.state;
            return settings;
         }
         default:
            // Unknown names become a ServiceCall built from the context, eval context and method
            // name, and intercept then returns null.
            new ServiceCall(context, evalContext, StringFog.decrypt("", ""), method).send(context.getEnvironment());
            break;
         }
      } catch (Exception e) {
         // A failed cast or lookup, for example a String passed where an Integer is expected, is
         // reported with the method name and swallowed, so the caller gets null instead of this.
         ErrorReporter.report(context.getEnvironment(), LogMessageBuilder.build("", "", MessageFormatter.format("", "", new StringBuilder(), method)), e, null);
      }
      return null;
   }
}
