package com.hs.bf.wf.jo;

/**
 * A list of HWProcess items reachable by index or by ID string. Removals are marks that reach the
 * server only when update() runs.
 */
public interface HWProcesses {
    /**
     * List 의 아이템을 가져온다.
     * @param index List 의 인덱스
     * @return HWProcess Object
     */
    HWProcess getItem(int index) throws HWException;
    
    /**
     * List 의 아이템을 가져온다.
     * @param ID 아이디
     * @return HWProcess Object
     */
    HWProcess getItem(String ID) throws HWException;
    
    /**
     * List 의 아이템 수를 가져온다.
     * @return 아이템 수
     */
    int getCount() throws HWException;
    
    /**
     * 현재 내용을 String 으로 반환한다.
     * @return ResultSet Data
     */
    String toString();

    /**
     * 현재 내용을 byte 배열로 반환한다.
     * @return 컨텐츠
     */
    byte[] toByteArray();

    /**
     * 인덱스에 해당하는 아이템을 삭제한다.
     * @param index List 의 인덱스
     * @return 삭제 성공 여부
     */
    boolean remove(int index) throws HWException;

    /**
     * 아이디에 해당하는 아이템을 삭제한다.(서버에서는 삭제 마크)
     * @param processID 프로세스 아이디(HWProcess 객체의 ID)
     * @param forceDelete 강제 삭제 여부
     * @return 삭제 성공 여부
     */
    boolean removeByProcessID(int processID, boolean forceDelete) throws HWException;
    
    /**
     * 아이디에 해당하는 아이템을 삭제한다.
     * @param processID 프로세스 아이디
     * @return 삭제 성공 여부
     */
    boolean removeByProcessID(int processID) throws HWException;
    
    /**
     * 삭제 Mark된 List Item을 Update 한다.
     */
    void update() throws HWException;
}
