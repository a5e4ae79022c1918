/*
 * Treats Thrift enum values as bit masks: combineFlags ORs them, and hasFlag needs every required
 * bit set, so flag 6 passes for 4 but fails for 8.
 */
package app.connection;

public final class FlagUtils
{
    public static <T extends org.apache.thrift.TEnum> boolean hasFlag(int flag, T requiredFlag)
    {
    	int requiredFlagValue = FlagUtils.combineFlags(requiredFlag);
    	return requiredFlagValue == (flag & requiredFlagValue);
    }
    
    public static <T extends org.apache.thrift.TEnum> int combineFlags(T ... ts)
    {
    	int result = 0;
    	for(T currFlag : ts)
    	{
    		result |= currFlag.getValue();
    	}
    	return result;
    }

}
