/*
 * Checks and decodes device headers with single AES-128 ECB operations whose keys are built partly
 * from bytes of the received data. parseHeader confirms a 10-byte header by re-encrypting its
 * first six bytes. decryptHeader decrypts a 20-byte form and checks it with a checksum. Both
 * return a DeviceHeader carrying the device id and some key bytes.
 */
package app.p2p;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class HeaderCrypto {
    /**
     * Reused by every buildKey call, so a key it returns changes when buildKey is called again.
     */
    public byte[] keyBuffer=new byte[16];

    public DeviceHeader parseHeader(byte[] recvData)
    {
        byte[] headerData=new byte[16];
        byte[] key=new byte[16];
        // The block is the first six received bytes followed by bytes 6 through 15, each set to
        // its own index.
        for (int i=0;i<6;i++)
            headerData[i]=recvData[i];
        for (int i=6;i<16;i++)
            headerData[i]=(byte) (i&0xff);
        //头部key
        key[0]=0;key[1]=0;key[2]=0;key[3]=0;
        key[4]=0;key[5]=0;key[6]=0;key[7]=0;
        key[8]=0;key[9]=0;key[10]=0; key[11]=0;
        // The key is twelve zero bytes followed by received bytes 4, 5, 4, 5.
        key[12]=recvData[4];key[13]=recvData[5];key[14]=recvData[4];key[15]=recvData[5];
        byte[] encResult=this.encryptAes(headerData,key);
        // The header is accepted only if received bytes 6 to 9 equal encrypted bytes 0, 5, 10 and
        // 15; on a mismatch the method returns null.
        if(recvData[6]==encResult[0]&&recvData[7]==encResult[5]&&recvData[8]==encResult[10]&&recvData[9]==encResult[15])
        {
            DeviceHeader header=new DeviceHeader();
            header.key[4]=recvData[4];
            header.key[5]=recvData[5];
            header.deviceId=0;

            // Builds the id big-endian from bytes 0 to 3 by OR-ing in each byte and shifting
            // before the next, so 01 02 03 04 gives 0x01020304.
            for (int i=0;i<4;i++)
            {
                header.deviceId|=(recvData[i]&0xff);
                if(i==3) continue;
                header.deviceId<<=8;
            }
            return header;
        }
        return null;
    }
    public DeviceHeader decryptHeader(byte[] bArr)
    {
        DeviceHeader header=new DeviceHeader();
        // Bytes 16 to 19 of the input supply the key material; the input needs at least 20 bytes.
        byte[] dArr = {0, 0,bArr[16], bArr[17], bArr[18], bArr[19]};
        // Holds the first 16 input bytes plus 16 zero bytes, so the decrypted result is 32 bytes
        // long.
        byte[] tData=new byte[32];
        for (int i=0;i<16;i++)
            tData[i]=bArr[i];
        byte[] key1 = this.buildKey(dArr);
        byte[] decResult=this.decryptAes(tData,key1);
        int CheckSum=0;
        for (int i=0;i<15;i++) CheckSum+=(decResult[i]&0xff);
        // The low 8 bits of the sum of decrypted bytes 0 to 14 must equal byte 15. On a mismatch,
        // a new header is returned without these fields being set.
        if((CheckSum&0xff)==(decResult[15]&0xff))
        {
            header.deviceId=0;
            for (int i=0;i<4;i++)
            {
                header.deviceId|=(decResult[i+2]&0xff);
                if(i==3) continue;
                header.deviceId<<=8;
            }
            header.key[0]=decResult[10];header.key[1]=decResult[11];
            header.key[2]=bArr[16];header.key[3]=bArr[17];header.key[4]=bArr[18];header.key[5]=bArr[19];

        }
        return header;
    }
    /**
     * On any caught exception, such as data whose length is not a multiple of 16, it returns a
     * 16-byte all-zero array instead.
     */
    public byte[] encryptAes(byte[] data,byte[] key)
    {
        byte[] arr=new byte[16];
        SecretKeySpec aesKey = new SecretKeySpec(key,"AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            arr=cipher.doFinal(data);
            return arr;
        } catch (InvalidKeyException|NoSuchAlgorithmException| NoSuchPaddingException| IllegalBlockSizeException| BadPaddingException e)
        {
            e.printStackTrace();
        }
        return arr;
    }
    /**
     * Behaves like encryptAes, and likewise falls back to a 16-byte zero array on failure.
     */
    public byte[] decryptAes(byte[] data,byte[] key)
    {
        byte[] arr = new byte[16];
        SecretKeySpec aesKey = new SecretKeySpec(key, "AES");
        try
        {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            arr = cipher.doFinal(data);
            return arr;
        } catch (InvalidKeyException| NoSuchAlgorithmException| NoSuchPaddingException| IllegalBlockSizeException| BadPaddingException e) {
            e.printStackTrace();
        }
        return arr;
    }
    /**
     * Takes bytes 2 to 5 of secretKey: bytes 2 and 3 go to key positions 3 and 7, and all four go
     * to positions 12 to 15.
     */
    public byte[] buildKey(byte[] secretKey)
    {
        keyBuffer[0]=0;keyBuffer[1]=0;keyBuffer[2]=0;keyBuffer[3]=secretKey[2];
        keyBuffer[4]=0;keyBuffer[5]=0;keyBuffer[6]=0;keyBuffer[7]=secretKey[3];
        keyBuffer[8]=0;keyBuffer[9]=0;keyBuffer[10]=0;keyBuffer[11]=0;
        keyBuffer[12]=secretKey[2];keyBuffer[13]=secretKey[3];keyBuffer[14]=secretKey[4];keyBuffer[15]=secretKey[5];
        return keyBuffer;
    }
}
