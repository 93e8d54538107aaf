/*
 * Tracks a paged message split into 512-byte pages: pagesFor rounds lengths up, for example 1025
 * bytes needs 3 pages. allocate sizes the page map and data, and resets count. getPage and setPage
 * ignore indexes at or beyond the map length. isExpired reports true once 3000 ticks have passed
 * since lastActive.
 */
package app.p2p;

public class PageBuffer {
    public int type=0;
    public  String host="";
    public  int port=0;
    public int lastActive=0;
    public int sessionId=0;
    public int pageMap[]=null;
    public int pageCount=0;
    public int receivedPages=0;
    public int count=0;
    public byte[] data=null;
    public Task2 listener=null;

    public boolean isExpired(int currentTick)
    {
        if(currentTick-this.lastActive>3*1000) return true;
        return false;
    }

    public int pagesFor(int dataLen)
    {
        return dataLen%512==0?dataLen/512:dataLen/512+1;
    }

    public void allocate(int pageCount) {
        this.pageMap=new int[pageCount];
        this.count=0;
        this.data=new byte[pageCount*512]; //分配
    }

    public int getPage(int i)
    {
        return (pageMap!=null&&i<pageMap.length)?pageMap[i]:0;
    }

    public void setPage(int i,int v)
    {
        if(pageMap!=null&&i<pageMap.length)
            pageMap[i]=v;
    }
}
