// Stand-in for the native JVM loader that hosts Sample: takes the one instance, makes the calls
// given on the command line, six words a call, and prints what each returns.
public class Loader
{
	public static void main(String[] args)
	{
		Sample sample = Sample.getInstance();
		for(int i = 0; i + 5 < args.length; i += 6)
		{
			try
			{
				int number = Integer.parseInt(args[i + 1]);
				int int1 = Integer.parseInt(args[i + 2]);
				int int2 = Integer.parseInt(args[i + 3]);
				switch(args[i])
				{
				case "5i":
					System.out.println(sample.dispatch5i(number, int1, int2, Integer.parseInt(args[i + 4]), Integer.parseInt(args[i + 5])));
					break;
					
				case "Gi":
					System.out.println(sample.dispatchGi(number, int1, int2, args[i + 4], args[i + 5]));
					break;
					
				default:
					System.out.println(sample.dispatchGs(number, int1, int2, args[i + 4], args[i + 5]));
				}
			}
			catch(Exception e)
			{
				System.out.print(Sample.getExceptionText(e));
			}
		}
	}
}
